/*
 * Implements JobConfigurationProcess's search and patch hooks for the example types.
 * prepareSpecification turns a search body into a JPA Specification, and patchEntity applies a
 * patch body to a stored entity. Both treat a null field as not given, which lets
 * JobConfigurationServiceTest filter by any subset of criteria and patch a single field.
 */
package mc.monacotelecom.inventory.example;

import static mc.monacotelecom.inventory.common.recycling.domain.BaseJobSpecification.hasOperation;
import static mc.monacotelecom.inventory.common.recycling.domain.BaseJobSpecification.isEnabled;

import mc.monacotelecom.inventory.common.nls.LocalizedMessageBuilder;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseAddJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationSearchDTO;
import mc.monacotelecom.inventory.common.recycling.process.JobConfigurationProcess;

import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Component;

@Component
public class ExampleJobConfigurationProcess extends JobConfigurationProcess<Operation, JobConfiguration,
        BaseJobConfigurationDTO<Operation>, BaseJobConfigurationSearchDTO<Operation>, BaseAddJobConfigurationDTO<Operation>> {

    /**
     * Takes the concrete example types so Spring can inject them, and passes them unchanged to the
     * generic superclass.
     */
    public ExampleJobConfigurationProcess(JobConfigurationRepository repository, LocalizedMessageBuilder messageBuilder,
                                          ExampleJobConfigurationMapper mapper) {
        super(repository, messageBuilder, mapper);
    }

    @Override
    public Specification<JobConfiguration> prepareSpecification(BaseJobConfigurationSearchDTO<Operation> body) {
        // where(null) starts from a specification with no condition, so an empty body matches
        // every row and each non-null field is ANDed on. For example, operation PURGE_HISTORY with
        // enabled true yields hasOperation AND isEnabled.
        Specification<JobConfiguration> specification = Specification.where(null);
        if (body.getOperation() != null) {
            specification = specification.and(hasOperation(body.getOperation()));
        }
        if (body.getEnabled() != null) {
            specification = specification.and(isEnabled(body.getEnabled()));
        }
        return specification;
    }

    @Override
    public JobConfiguration patchEntity(JobConfiguration entity, BaseJobConfigurationDTO<Operation> body) {
        if (body.getDays() != null) {
            entity.setDays(body.getDays());
        }
        if (body.getEnabled() != null) {
            entity.setEnabled(body.getEnabled());
        }
        if (body.getOperation() != null) {
            entity.setOperation(body.getOperation());
        }
        return entity;
    }
}
