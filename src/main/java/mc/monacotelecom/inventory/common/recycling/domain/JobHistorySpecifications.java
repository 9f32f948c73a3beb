/*
 * Static Specification factories for job-history searches: start on or after a bound, end on or
 * before a bound, and exact status. JobProcess and-combines whichever of them apply. Attribute
 * names are strings checked only when the query runs.
 */
package mc.monacotelecom.inventory.common.recycling.domain;

import java.time.LocalDateTime;

import mc.monacotelecom.inventory.common.recycling.entities.BaseJobHistory;
import mc.monacotelecom.inventory.common.recycling.enums.JobHistoryStatus;

import org.springframework.data.jpa.domain.Specification;

public class JobHistorySpecifications {

    private JobHistorySpecifications() {}

    public static Specification<BaseJobHistory> hasStartDate(LocalDateTime startDate) {
        // Inclusive bound, e.g. a bound of 10:00 matches a job that started at exactly 10:00.
        return (root, query, cb) -> cb.greaterThanOrEqualTo(root.get("start"), startDate);
    }

    public static Specification<BaseJobHistory> hasEndDate(LocalDateTime endDate) {
        return (root, query, cb) -> cb.lessThanOrEqualTo(root.get("end"), endDate);
    }

    public static Specification<BaseJobHistory> hasStatus(JobHistoryStatus status) {
        return (root, query, cb) -> cb.equal(root.get("status"), status);
    }

}
