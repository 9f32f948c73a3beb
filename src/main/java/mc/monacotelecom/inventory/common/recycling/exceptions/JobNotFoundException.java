/*
 * Localized exception that JobConfigurationProcess raises for an unknown configuration id. It
 * receives already formatted English text as its message key, and the message builder resolves
 * that key.
 */
package mc.monacotelecom.inventory.common.recycling.exceptions;

import mc.monacotelecom.inventory.common.nls.LocalizedException;
import mc.monacotelecom.inventory.common.nls.LocalizedMessageBuilder;

public class JobNotFoundException extends LocalizedException {

    public JobNotFoundException(LocalizedMessageBuilder messageBuilder, String messageKey, Object... args) {
        super(messageBuilder, messageKey, args);
    }
}
