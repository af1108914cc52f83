// Stands in for the exception handler CommonUtils implements: handle() is given the exception.
package v0;

public interface ExceptionHandler {
    Object handle(HandledException exception);
}
