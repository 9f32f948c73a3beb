/*
 * Converts between job-configuration entities, their DTO and the creation body. The two toEntity
 * overloads are chosen by whether the argument is the K or the R type.
 */
package mc.monacotelecom.inventory.common.recycling.mapper;

import mc.monacotelecom.inventory.common.recycling.dtos.BaseAddJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.entities.BaseJobConfiguration;

public interface JobConfigurationMapper<S extends Enum<S>,
        E extends BaseJobConfiguration<S>, K extends BaseJobConfigurationDTO<S>, R extends BaseAddJobConfigurationDTO<S>> {

    E toEntity(K dto);

    K toDto(E entity);

    E toEntity(R body);
}
