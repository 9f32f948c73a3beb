/*
 * Search criteria for job configurations, turned into a query by the subclass-defined
 * prepareSpecification.
 */
package mc.monacotelecom.inventory.common.recycling.dtos;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BaseJobConfigurationSearchDTO<S extends Enum<S>> {

    private S operation;
    private Boolean enabled;
}
