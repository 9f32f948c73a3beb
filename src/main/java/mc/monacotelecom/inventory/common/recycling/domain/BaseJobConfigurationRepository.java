/*
 * Generic Spring Data base repository for job configurations keyed by Long, with specification
 * queries. @NoRepositoryBean means only concrete subinterfaces get beans. It adds a derived query
 * that returns all configurations of one operation, ordered by id.
 */
package mc.monacotelecom.inventory.common.recycling.domain;

import java.util.List;

import mc.monacotelecom.inventory.common.recycling.entities.BaseJobConfiguration;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseJobConfigurationRepository<S extends Enum<S>, T extends BaseJobConfiguration<S>>
        extends JpaRepository<T, Long>, JpaSpecificationExecutor<T> {
    List<T> findAllByOperationOrderById(S operation);
}
