/*
 * Common job-configuration fields. days and enabled are primitives, so they default to 0 and false
 * when unset.
 */
package mc.monacotelecom.inventory.common.recycling.entities;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class BaseJobConfiguration<S extends Enum<S>> implements Serializable {

    Long id;
    S operation;
    long days;
    boolean enabled;

}
