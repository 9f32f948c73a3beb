/*
 * Creation body for a job configuration. The @NotNull constraints reject a missing days, enabled
 * or operation only where bean validation is triggered.
 */
package mc.monacotelecom.inventory.common.recycling.dtos;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @AllArgsConstructor @NoArgsConstructor
public class BaseAddJobConfigurationDTO<S extends Enum<S>> {

    @NotNull
    private Long days;

    @NotNull
    private Boolean enabled;

    @NotNull
    private S operation;

}
