/*
 * Boots the Spring context from the scanned packages and performs one run. It adds an enabled
 * 30-day PURGE_HISTORY configuration, hands a new JobHistory to JobLauncher with
 * HistoryCleanupService as the only processor, and prints every stored history. The tests also use
 * this class as their context, so the Clock bean declared here is the one HistoryCleanupService
 * receives.
 */
package mc.monacotelecom.inventory.example;

import java.time.Clock;
import java.util.List;

import mc.monacotelecom.inventory.common.recycling.classes.JobLauncher;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseAddJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.BaseJobConfigurationDTO;
import mc.monacotelecom.inventory.common.recycling.dtos.SearchJobHistoryDTO;
import mc.monacotelecom.inventory.common.recycling.service.JobConfigurationService;
import mc.monacotelecom.inventory.common.recycling.service.JobService;

import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Pageable;

/**
 * The smallest service that uses the library: it adds a configuration, launches the cleanup and
 * searches the histories.
 */
@SpringBootApplication(scanBasePackages = "mc.monacotelecom.inventory")
public class ExampleApplication {

    /**
     * The only Clock bean, from which HistoryCleanupService computes its cut-off; JobLauncherTest
     * builds its own launcher with a fixed clock instead of replacing this bean.
     */
    @Bean
    public Clock clock() {
        return Clock.systemDefaultZone();
    }

    /**
     * Bean lookups by raw class are assigned to generic types, hence the unchecked suppression;
     * try-with-resources closes the context once the output is printed.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            JobConfigurationService<Operation, JobConfiguration, BaseJobConfigurationDTO<Operation>, ?, BaseAddJobConfigurationDTO<Operation>> configurations =
                    context.getBean(JobConfigurationService.class);
            BaseJobConfigurationDTO<Operation> configuration =
                    configurations.add(new BaseAddJobConfigurationDTO<>(30L, true, Operation.PURGE_HISTORY));
            System.out.printf("Configuration %d: %s after %d days, enabled %s%n", configuration.getId(),
                    configuration.getOperation(), configuration.getDays(), configuration.getEnabled());

            JobLauncher<JobHistory> launcher = context.getBean(JobLauncher.class);
            // The launcher is expected to store this run's history, so the search that follows
            // lists it among the printed rows.
            launcher.execute(List.of(context.getBean(HistoryCleanupService.class)), new JobHistory(),
                    LoggerFactory.getLogger(ExampleApplication.class));
            JobService<JobHistory> histories = context.getBean(JobService.class);
            // An empty search DTO sets no criteria, and unpaged returns every stored history in
            // one page.
            for (JobHistory history : histories.search(new SearchJobHistoryDTO(), Pageable.unpaged())) {
                System.out.printf("History %d: %s from %s to %s%n", history.getId(), history.getStatus(),
                        history.getStart(), history.getEnd());
            }
        }
    }
}
