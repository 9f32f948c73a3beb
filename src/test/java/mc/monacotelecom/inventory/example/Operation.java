/*
 * Configuration operations, stored by name; of these, only PURGE_HISTORY is acted on by
 * HistoryCleanupService.
 */
package mc.monacotelecom.inventory.example;

public enum Operation {
    PURGE_HISTORY,
    RECYCLE_RESOURCES
}
