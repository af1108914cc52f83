/*
 * Tests how SolverNode resolution propagates through dependents: a node resolves once all its
 * dependencies are resolved, adds its offset, and, when it has an offset target, waits for that
 * target too and scales it by the multiplier. Worked here: 100 + 10 = 110, then 110 + 20 x -1 =
 * 90.
 */
package layout.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SolverNodeTest {
    @Test
    public void resolvesAlongChainAndWaitsForOffsetTarget() {
        SolverNode first = new SolverNode(null);
        SolverNode second = new SolverNode(null);
        SolverNode last = new SolverNode(null);
        DimensionNode size = new DimensionNode(null);
        second.resolvedOffset = 10;
        second.dependencies.add(first);
        first.addDependent(second);
        last.offsetTarget = size;
        // With multiplier -1, the size node's 20 becomes an offset of -20 on last.
        last.multiplier = -1;
        last.dependencies.add(second);
        second.addDependent(last);
        size.addDependent(last);
        first.resolve(100);
        assertEquals(110, second.resolvedValue);
        // last depends on both second and size, so it stays unresolved until size resolves.
        assertFalse(last.isResolved);
        size.resolve(20);
        assertEquals(-20, last.resolvedOffset);
        assertEquals(90, last.resolvedValue);
        // A dependent added after its dependency resolved is resolved at once
        SolverNode late = new SolverNode(null);
        late.dependencies.add(last);
        last.addDependent(late);
        assertEquals(90, late.resolvedValue);
    }
}
