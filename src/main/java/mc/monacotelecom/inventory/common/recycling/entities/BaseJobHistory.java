package mc.monacotelecom.inventory.common.recycling.entities;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;
import mc.monacotelecom.inventory.common.recycling.enums.JobHistoryStatus;

/**
 * Base of a service's job history entities: a concrete history is an @Entity that extends it.
 * JobHistorySpecifications queries the attributes "start", "end" and "status".
 */
@Getter @Setter
@MappedSuperclass
public class BaseJobHistory implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;
    LocalDateTime start;
    LocalDateTime end;
    @Enumerated(EnumType.STRING)
    JobHistoryStatus status;

}
