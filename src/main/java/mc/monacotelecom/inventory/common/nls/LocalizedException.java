package mc.monacotelecom.inventory.common.nls;

/**
 * Unchecked exception whose message is built by the LocalizedMessageBuilder from a key and its
 * arguments.
 */
public class LocalizedException extends RuntimeException {

    public LocalizedException(LocalizedMessageBuilder messageBuilder, String messageKey, Object... args) {
        super(messageBuilder.getMessage(messageKey, args));
    }
}
