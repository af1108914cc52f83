// Stands in for the exception CommonUtils.handle rethrows.
package v0;

public class HandledException extends Exception {
}
