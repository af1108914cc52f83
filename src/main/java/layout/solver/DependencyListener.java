package layout.solver;

/**
 * Told when something it depends on has changed.
 */
public interface DependencyListener {
    void onDependencyChanged(DependencyListener dependency);
}
