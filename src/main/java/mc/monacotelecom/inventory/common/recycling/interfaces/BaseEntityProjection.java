/*
 * Read-only projection exposing an entity's identifier, status and last-status-change value.
 */
package mc.monacotelecom.inventory.common.recycling.interfaces;

public interface BaseEntityProjection<S extends Enum<S>> {
    Long getLastStatusChange();

    S getStatus();

    String getIdentifier();
}
