/*
 * Unchecked job failure that carries only a message. JobLauncher stops its run on
 * RuntimeExceptions like this one.
 */
package mc.monacotelecom.inventory.common.recycling.exceptions;

public class JobException extends RuntimeException {

    public JobException(String message){
        super(message);
    }
}
