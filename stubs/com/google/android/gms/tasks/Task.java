// Stands in for the tasks library's Task, as handed to Continuation.then.
package com.google.android.gms.tasks;

public interface Task {
}
