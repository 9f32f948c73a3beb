/*
 * JPA entity binding BaseJobConfiguration to the example Operation enum, with an
 * identity-generated id, the operation stored by name, and primitive days and enabled fields that
 * default to 0 and false.
 */
package mc.monacotelecom.inventory.example;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;
import mc.monacotelecom.inventory.common.recycling.entities.BaseJobConfiguration;

@Entity
@Getter @Setter
public class JobConfiguration extends BaseJobConfiguration<Operation> {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;
    @Enumerated(EnumType.STRING)
    private Operation operation;
    private long days;
    private boolean enabled;

}
