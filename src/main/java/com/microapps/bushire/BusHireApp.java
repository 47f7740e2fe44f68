/*
 * Static holder for the bus-hire graph: install must run first, since component() asks the stored
 * graph and throws while it is null.
 */
package com.microapps.bushire;

public final class BusHireApp {
  private static BusHireDependencyGraph graph;

  public interface BusHireDependencyGraph {
    BusHireComponent busHireComponent();
  }

  public static void install(BusHireDependencyGraph dependencyGraph) {
    graph = dependencyGraph;
  }

  public static BusHireComponent component() {
    return graph.busHireComponent();
  }
}
