/*
 * Transfer form of a job configuration, including its id, returned by JobConfigurationProcess and
 * accepted as its patch body.
 */
package mc.monacotelecom.inventory.common.recycling.dtos;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @AllArgsConstructor @NoArgsConstructor
public class BaseJobConfigurationDTO<S extends Enum<S>> {

    private Long id;
    private Long days;
    private Boolean enabled;
    private S operation;

}
