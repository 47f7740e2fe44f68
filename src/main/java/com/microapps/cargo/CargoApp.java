/*
 * Static holder for the cargo graph: install must run first, since component() dereferences the
 * stored graph.
 */
package com.microapps.cargo;

public final class CargoApp {
  private static CargoDependencyGraph graph;

  public interface CargoDependencyGraph {
    CargoComponent cargoComponent();
  }

  public static void install(CargoDependencyGraph dependencyGraph) {
    graph = dependencyGraph;
  }

  public static CargoComponent component() {
    return graph.cargoComponent();
  }
}
