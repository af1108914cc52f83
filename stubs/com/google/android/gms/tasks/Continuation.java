// Stands in for the tasks library's Continuation: a step run after a task ends, as CommonUtils
// implements it.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
