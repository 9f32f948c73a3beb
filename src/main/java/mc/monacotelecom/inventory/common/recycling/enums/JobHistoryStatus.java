/*
 * States that JobLauncher assigns to a job-history record during a run.
 */
package mc.monacotelecom.inventory.common.recycling.enums;

public enum JobHistoryStatus {
    STARTED,
    COMPLETED,
    FAILED
}
