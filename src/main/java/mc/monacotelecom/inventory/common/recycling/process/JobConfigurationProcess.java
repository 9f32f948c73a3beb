/*
 * Provides CRUD and paged search for job configurations; concrete subclasses supply the search
 * specification and the patch logic. Each operation goes through the repository, and the mapper
 * turns the resulting entities into the DTO type. Lookup, patch and delete of an unknown id throw
 * JobNotFoundException with a formatted message.
 */
package mc.monacotelecom.inventory.common.recycling.process;

import lombok.AllArgsConstructor;
import mc.monacotelecom.inventory.common.nls.LocalizedMessageBuilder;
import mc.monacotelecom.inventory.common.recycling.domain.BaseJobConfigurationRepository;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseAddJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationSearchDTO;
import mc.monacotelecom.inventory.common.recycling.entities.BaseJobConfiguration;
import mc.monacotelecom.inventory.common.recycling.exceptions.JobNotFoundException;
import mc.monacotelecom.inventory.common.recycling.mapper.JobConfigurationMapper;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Component;

@Component
@AllArgsConstructor
public abstract class JobConfigurationProcess<S extends Enum<S>,
        E extends BaseJobConfiguration<S>,
        K extends BaseJobConfigurationDTO<S>,
        T extends BaseJobConfigurationSearchDTO<S>, R extends BaseAddJobConfigurationDTO<S>> {

    /**
     * Formatted with the requested id, e.g. id 7 gives "Job configuration with id '7' not found".
     */
    public static final String JOB_CONFIGURATION_NOT_FOUND = "Job configuration with id '%d' not found";

    private final BaseJobConfigurationRepository<S, E> jobConfigurationRepository;
    private final LocalizedMessageBuilder localizedMessageBuilder;
    private final JobConfigurationMapper<S, E, K, R> jobConfigurationMapper;

    public K getById(Long id) {
        E entity = jobConfigurationRepository.findById(id)
                .orElseThrow(() -> new JobNotFoundException(localizedMessageBuilder, String.format(JOB_CONFIGURATION_NOT_FOUND, id)));
        return jobConfigurationMapper.toDto(entity);
    }

    public Page<K> searchJobsConfigurations(T body, Pageable pageable) {
        // Paging metadata is kept, and map converts only the entities on this page.
        Page<E> entities = jobConfigurationRepository.findAll(prepareSpecification(body), pageable);
        return entities.map(jobConfigurationMapper::toDto);
    }

    public abstract Specification<E> prepareSpecification(T searchJobsConfigurationsJobBody);

    public K add(R body) {
        E entity = jobConfigurationMapper.toEntity(body);
        jobConfigurationRepository.save(entity);
        // The DTO is built from the instance passed to save, not from save's return value. An id
        // generated on save reaches the DTO only if it is set on that same instance.
        return jobConfigurationMapper.toDto(entity);
    }

    /**
     * Applies the patch body to the loaded entity and returns the entity to be saved.
     */
    public abstract E patchEntity(E entity, K body);


    public K patchJobConfiguration(Long jobId, K body) {
        E entity = jobConfigurationRepository.findById(jobId)
                .orElseThrow(() -> new JobNotFoundException(localizedMessageBuilder, String.format(JOB_CONFIGURATION_NOT_FOUND, jobId)));
        jobConfigurationRepository.save(patchEntity(entity, body));
        // The response is mapped from the loaded entity, not from patchEntity's result. It
        // reflects the patch only if patchEntity changed that entity in place.
        return jobConfigurationMapper.toDto(entity);
    }

    public void deleteJobConfiguration(Long jobId) {
        // Checking existence first makes an unknown id throw JobNotFoundException instead of
        // relying on what deleteById does for a missing row.
        boolean exists = jobConfigurationRepository.existsById(jobId);

        if (exists) {
            jobConfigurationRepository.deleteById(jobId);
        } else {
            throw new JobNotFoundException(localizedMessageBuilder, String.format(JOB_CONFIGURATION_NOT_FOUND, jobId));
        }

    }
}
