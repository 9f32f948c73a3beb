/*
 * Exercises JobConfigurationService against the example entity, mapper and repository through add,
 * getById, search, patch and delete. Each test starts from an empty table and creates its rows
 * through the service's add. Results are checked either through the service or directly in the
 * repository, and unknown ids are expected to raise JobNotFoundException.
 */
package mc.monacotelecom.inventory.common.recycling.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import javax.validation.Validator;

import mc.monacotelecom.inventory.common.recycling.dtos.BaseAddJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationSearchDTO;
import mc.monacotelecom.inventory.common.recycling.exceptions.JobNotFoundException;
import mc.monacotelecom.inventory.example.ExampleApplication;
import mc.monacotelecom.inventory.example.JobConfiguration;
import mc.monacotelecom.inventory.example.JobConfigurationRepository;
import mc.monacotelecom.inventory.example.Operation;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Pageable;

@SpringBootTest(classes = ExampleApplication.class)
class JobConfigurationServiceTest {

    @Autowired
    private JobConfigurationService<Operation, JobConfiguration, BaseJobConfigurationDTO<Operation>,
            BaseJobConfigurationSearchDTO<Operation>, BaseAddJobConfigurationDTO<Operation>> service;
    @Autowired
    private JobConfigurationRepository repository;
    @Autowired
    private Validator validator;

    /**
     * Runs before every test so that id lists asserted with containsExactly see only the rows
     * created in that test.
     */
    @BeforeEach
    void clean() {
        repository.deleteAll();
    }

    @Test
    void addReturnsTheNewIdAndTheBodysFields() {
        BaseJobConfigurationDTO<Operation> added = add(30, true, Operation.PURGE_HISTORY);

        assertThat(repository.existsById(added.getId())).isTrue();
        // The returned DTO echoes the request; days is compared as 30L because the DTO carries it
        // boxed as a Long.
        assertThat(added).extracting("days", "enabled", "operation").containsExactly(30L, true, Operation.PURGE_HISTORY);
        // An empty add body is expected to yield exactly one violation each for days, enabled and
        // operation, and none on other properties.
        assertThat(validator.validate(new BaseAddJobConfigurationDTO<Operation>()))
                .extracting(violation -> violation.getPropertyPath().toString())
                .containsExactlyInAnyOrder("days", "enabled", "operation");
    }

    @Test
    void getByIdFindsTheAddedConfigurationAndRejectsAnUnknownId() throws Throwable {
        long id = add(30, true, Operation.PURGE_HISTORY).getId();

        assertThat(service.getById(id)).extracting("id", "days").containsExactly(id, 30L);
        // id + 1 has not been issued yet, since this is the newest row. The expected text requires
        // the message bundle to resolve the key in the current locale, because
        // LocalizedMessageBuilder would otherwise return the bare key.
        assertThatThrownBy(() -> service.getById(id + 1)).isInstanceOf(JobNotFoundException.class)
                .hasMessage("Job configuration with id '" + (id + 1) + "' not found");
    }

    @Test
    void searchFiltersByOperationAndByEnabled() {
        long purge = add(30, true, Operation.PURGE_HISTORY).getId();
        long disabled = add(10, false, Operation.PURGE_HISTORY).getId();
        long recycle = add(5, true, Operation.RECYCLE_RESOURCES).getId();

        // With no criteria all three rows match, and then filters are added one at a time. Setting
        // operation PURGE_HISTORY leaves purge and disabled, adding enabled true leaves purge, and
        // clearing operation leaves the two enabled rows, purge and recycle.
        BaseJobConfigurationSearchDTO<Operation> search = new BaseJobConfigurationSearchDTO<>();
        assertThat(ids(search)).containsExactlyInAnyOrder(purge, disabled, recycle);
        search.setOperation(Operation.PURGE_HISTORY);
        assertThat(ids(search)).containsExactlyInAnyOrder(purge, disabled);
        search.setEnabled(true);
        assertThat(ids(search)).containsExactly(purge);
        search.setOperation(null);
        assertThat(ids(search)).containsExactlyInAnyOrder(purge, recycle);
    }

    @Test
    void patchChangesOnlyTheGivenFields() throws Throwable {
        long id = add(30, true, Operation.PURGE_HISTORY).getId();

        // Only days is non-null, so enabled and operation must keep their stored values; the
        // body's id is null, so the path id alone selects the row.
        service.patchJobConfiguration(id, new BaseJobConfigurationDTO<>(null, 7L, null, null));

        assertThat(repository.findById(id)).get().extracting("days", "enabled", "operation")
                .containsExactly(7L, true, Operation.PURGE_HISTORY);
        assertThatThrownBy(() -> service.patchJobConfiguration(id + 1, new BaseJobConfigurationDTO<>()))
                .isInstanceOf(JobNotFoundException.class);
    }

    @Test
    void deleteRemovesTheConfigurationAndRejectsAnUnknownId() {
        long id = add(30, true, Operation.PURGE_HISTORY).getId();

        service.deleteJobConfiguration(id);

        assertThat(repository.existsById(id)).isFalse();
        assertThatThrownBy(() -> service.deleteJobConfiguration(id)).isInstanceOf(JobNotFoundException.class);
    }

    private BaseJobConfigurationDTO<Operation> add(long days, boolean enabled, Operation operation) {
        return service.add(new BaseAddJobConfigurationDTO<>(days, enabled, operation));
    }

    /**
     * Unpaged so that every match is returned; the ids are turned into an array for the AssertJ
     * varargs comparisons.
     */
    private Object[] ids(BaseJobConfigurationSearchDTO<Operation> search) {
        return service.searchJobConfigurations(search, Pageable.unpaged()).map(BaseJobConfigurationDTO::getId).toList().toArray();
    }
}
