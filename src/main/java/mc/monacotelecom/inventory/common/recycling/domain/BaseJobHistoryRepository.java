/*
 * Generic Spring Data base repository for job-history entities keyed by Long, with specification
 * queries. @NoRepositoryBean leaves it to concrete subinterfaces to fix the entity type and get
 * beans.
 */
package mc.monacotelecom.inventory.common.recycling.domain;

import mc.monacotelecom.inventory.common.recycling.entities.BaseJobHistory;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseJobHistoryRepository<E extends BaseJobHistory>
        extends JpaRepository<E, Long>, JpaSpecificationExecutor<E> {
}
