/*
 * A node in the layout dependency graph: it keeps the nodes it waits on, the listeners it notifies
 * and a value fixed once by resolve. When every dependency is resolved, onDependencyChanged either
 * hands control to its run for terminal nodes, or, with exactly one non-dimension dependency,
 * resolves itself to that value plus an offset. That resolution in turn wakes its own dependents.
 * reset clears the links and the value so the graph can be rebuilt.
 */
package layout.solver;

import names.NodeTypes;

import java.util.ArrayList;
import java.util.Iterator;

public class SolverNode implements DependencyListener {
    /**
     * Set once all dependencies are resolved, even when no value could be derived.
     */
    public boolean done = false;
    public ArrayList dependents = new ArrayList();
    public ArrayList dependencies = new ArrayList();
    public boolean isResolved = false;
    /**
     * When true, completion is passed to the run instead of deriving a value here.
     */
    public boolean isTerminal = false;
    public int type = 1;
    /**
     * Scales offsetTarget's value to give resolvedOffset; -1, for example, subtracts it.
     */
    public int multiplier = 1;
    /**
     * Optional; when it is set, the offset comes from its value and resolution waits until it is
     * resolved.
     */
    public DimensionNode offsetTarget = null;
    /**
     * Notified once all dependencies are resolved; may be null.
     */
    public LayoutRun owner = null;
    /**
     * Added to the single source's value on resolution; like type, multiplier and offsetTarget,
     * reset does not clear it.
     */
    public int resolvedOffset = 0;
    public int resolvedValue = 0;
    public LayoutRun run;

    /**
     * A node that is already resolved notifies a newly added dependent at once, so links made
     * after resolution still fire.
     */
    public final void addDependent(DependencyListener dependent) {
        this.dependents.add(dependent);
        if (this.isResolved) {
            dependent.onDependencyChanged(dependent);
        }
    }

    @Override
    public final void onDependencyChanged(DependencyListener dependency) {
        // Dependencies must all be SolverNode objects; any unresolved one ends the call with
        // nothing changed.
        Iterator it = this.dependencies.iterator();
        while (it.hasNext()) {
            if (!((SolverNode) it.next()).isResolved) {
                return;
            }
        }
        this.done = true;
        DependencyListener listener = this.owner;
        if (listener != null) {
            listener.onDependencyChanged(this);
        }
        // Terminal nodes stop here, so their owner is not notified a second time.
        if (this.isTerminal) {
            this.run.onDependencyChanged(this);
            return;
        }
        // DimensionNode dependencies are not counted as a value source.
        int size = this.dependencies.size();
        SolverNode source = null;
        int count = 0;
        for (int i = 0; i < size; i++) {
            SolverNode candidate = (SolverNode) this.dependencies.get(i);
            if (!(candidate instanceof DimensionNode)) {
                count++;
                source = candidate;
            }
        }
        // A single non-dimension dependency fixes this node's value
        if (source != null && count == 1 && source.isResolved) {
            SolverNode target = this.offsetTarget;
            // Example: a target value of 20 with multiplier -1 gives an offset of -20; with a
            // source of 100 the node resolves to 80.
            if (target != null) {
                if (!target.isResolved) {
                    return;
                } else {
                    this.resolvedOffset = this.multiplier * target.resolvedValue;
                }
            }
            resolve(this.resolvedOffset + source.resolvedValue);
        }
        // For non-terminal nodes the owner is notified twice, once before and once after any
        // resolution.
        DependencyListener ownerListener = this.owner;
        if (ownerListener != null) {
            ownerListener.onDependencyChanged(this);
        }
    }

    /**
     * Only the links, the value and the flags are cleared; owner and offset settings keep their
     * values.
     */
    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.isResolved = false;
        this.resolvedValue = 0;
        this.done = false;
        this.isTerminal = false;
    }

    public void resolve(int value) {
        // The first value wins, and later calls are ignored until reset.
        if (this.isResolved) {
            return;
        }
        // The flag is set before notifying, so dependents already see this node as resolved while
        // they check.
        this.isResolved = true;
        this.resolvedValue = value;
        Iterator it = this.dependents.iterator();
        while (it.hasNext()) {
            DependencyListener dependent = (DependencyListener) it.next();
            dependent.onDependencyChanged(dependent);
        }
    }

    public SolverNode(LayoutRun run) {
        this.run = run;
    }

    @Override
    public final String toString() {
        // Debug text of the form "name:type(value) <t=dependencies:d=dependents>", with
        // "unresolved" in place of the value.
        return this.run.widget.debugName + ":" + NodeTypes.toName(this.type) + "(" + (this.isResolved ? Integer.valueOf(this.resolvedValue) : "unresolved") + ") <t=" + this.dependencies.size() + ":d=" + this.dependents.size() + ">";
    }
}
