/*
 * Static factories for JPA Specifications that match job configurations by equality on the
 * "operation" and "enabled" attributes. These string names are resolved only at query time. The
 * protected constructor lets subclasses add further filters.
 */
package mc.monacotelecom.inventory.common.recycling.domain;

import mc.monacotelecom.inventory.common.recycling.entities.BaseJobConfiguration;

import org.springframework.data.jpa.domain.Specification;

public class BaseJobSpecification {

    protected BaseJobSpecification() {
    }

    public static <S extends Enum<S>, T extends BaseJobConfiguration<S>> Specification<T> hasOperation(S operation) {
        return (root, query, cb) -> cb.equal(root.get("operation"), operation);
    }

    public static <S extends Enum<S>, T extends BaseJobConfiguration<S>> Specification<T> isEnabled(boolean enabled) {
        return (root, query, cb) -> cb.equal(root.get("enabled"), enabled);
    }
}
