/*
 * Typed JobHistory repository, used for save, findById, deleteAll and Specification-based findAll.
 */
package mc.monacotelecom.inventory.example;

import mc.monacotelecom.inventory.common.recycling.domain.BaseJobHistoryRepository;

public interface JobHistoryRepository extends BaseJobHistoryRepository<JobHistory> {
}
