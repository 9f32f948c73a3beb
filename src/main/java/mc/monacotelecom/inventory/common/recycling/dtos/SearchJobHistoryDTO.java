package mc.monacotelecom.inventory.common.recycling.dtos;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import mc.monacotelecom.inventory.common.recycling.enums.JobHistoryStatus;

/**
 * Every criterion is optional: start is a lower bound on the start, end an upper bound on the end.
 */
@Getter
@Setter
@ToString
public class SearchJobHistoryDTO {

    private LocalDateTime start;
    private LocalDateTime end;
    private JobHistoryStatus status;
}
