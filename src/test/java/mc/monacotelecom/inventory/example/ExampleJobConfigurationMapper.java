/*
 * Converts between the example JobConfiguration entity and its two DTO forms. The full-DTO path
 * reuses the add-body path and then copies the id.
 */
package mc.monacotelecom.inventory.example;

import mc.monacotelecom.inventory.common.recycling.dtos.BaseAddJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.mapper.JobConfigurationMapper;

import org.springframework.stereotype.Component;

@Component
public class ExampleJobConfigurationMapper implements JobConfigurationMapper<Operation, JobConfiguration,
        BaseJobConfigurationDTO<Operation>, BaseAddJobConfigurationDTO<Operation>> {

    @Override
    public JobConfiguration toEntity(BaseJobConfigurationDTO<Operation> dto) {
        // Delegates to the add-body overload so both paths copy days, enabled and operation the
        // same way; the id, which an add body lacks, is set afterwards.
        JobConfiguration entity = toEntity(new BaseAddJobConfigurationDTO<>(dto.getDays(), dto.getEnabled(), dto.getOperation()));
        entity.setId(dto.getId());
        return entity;
    }

    @Override
    public BaseJobConfigurationDTO<Operation> toDto(JobConfiguration entity) {
        // isEnabled is the getter Lombok generates for the entity's primitive boolean field.
        return new BaseJobConfigurationDTO<>(entity.getId(), entity.getDays(), entity.isEnabled(), entity.getOperation());
    }

    @Override
    public JobConfiguration toEntity(BaseAddJobConfigurationDTO<Operation> body) {
        JobConfiguration entity = new JobConfiguration();
        entity.setDays(body.getDays());
        entity.setEnabled(body.getEnabled());
        entity.setOperation(body.getOperation());
        return entity;
    }
}
