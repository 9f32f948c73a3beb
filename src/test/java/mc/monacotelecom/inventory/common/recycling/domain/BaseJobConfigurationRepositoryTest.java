/*
 * Checks that findAllByOperationOrderById returns only the rows with the requested operation, in
 * ascending id order, even when a row of another operation was saved between them.
 */
package mc.monacotelecom.inventory.common.recycling.domain;

import static org.assertj.core.api.Assertions.assertThat;

import mc.monacotelecom.inventory.example.ExampleApplication;
import mc.monacotelecom.inventory.example.JobConfiguration;
import mc.monacotelecom.inventory.example.JobConfigurationRepository;
import mc.monacotelecom.inventory.example.Operation;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = ExampleApplication.class)
class BaseJobConfigurationRepositoryTest {

    @Autowired
    private JobConfigurationRepository repository;

    @Test
    void findsOnlyThatOperationInIdOrder() {
        // Other tests share this Spring context and table, so leftover rows would break the exact
        // match below.
        repository.deleteAll();
        long first = save(Operation.PURGE_HISTORY);
        save(Operation.RECYCLE_RESOURCES);
        long second = save(Operation.PURGE_HISTORY);

        assertThat(repository.findAllByOperationOrderById(Operation.PURGE_HISTORY))
                .extracting(JobConfiguration::getId).containsExactly(first, second);
    }

    /**
     * Saves a configuration with only its operation set and returns the generated id.
     */
    private long save(Operation operation) {
        JobConfiguration configuration = new JobConfiguration();
        configuration.setOperation(operation);
        return repository.save(configuration).getId();
    }
}
