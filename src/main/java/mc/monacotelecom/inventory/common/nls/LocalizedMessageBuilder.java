package mc.monacotelecom.inventory.common.nls;

import lombok.AllArgsConstructor;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * Builds messages from the application's MessageSource in the current locale.
 */
@Component
@AllArgsConstructor
public class LocalizedMessageBuilder {

    private final MessageSource messageSource;

    /**
     * Gives back the key itself when no message bundle holds it.
     */
    public String getMessage(String messageKey, Object... args) {
        return messageSource.getMessage(messageKey, args, messageKey, LocaleContextHolder.getLocale());
    }
}
