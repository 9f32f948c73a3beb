/*
 * Typed repository for JobConfiguration that inherits findAllByOperationOrderById from the base
 * interface.
 */
package mc.monacotelecom.inventory.example;

import mc.monacotelecom.inventory.common.recycling.domain.BaseJobConfigurationRepository;

public interface JobConfigurationRepository extends BaseJobConfigurationRepository<Operation, JobConfiguration> {
}
