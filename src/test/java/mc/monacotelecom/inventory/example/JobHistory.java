/*
 * Concrete entity that gives BaseJobHistory's mapped fields a table.
 */
package mc.monacotelecom.inventory.example;

import javax.persistence.Entity;

import mc.monacotelecom.inventory.common.recycling.entities.BaseJobHistory;

@Entity
public class JobHistory extends BaseJobHistory {
}
