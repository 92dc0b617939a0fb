package io.zaldatec.battlezone9535.ScratchToWin;

/**
 * Interface for referencing customizable values in {@code AndroidManifest.xml}.
 */
public final class Manifest {

  /**
   * Permissions and custom permissions interface.
   */
  public static final class permission {
    /**
     * A compile-time constant, so it is inlined wherever it is used.
     */
    public static final String C2D_MESSAGE = "io.zaldatec.sampleuser.ScratchToWin.permission.C2D_MESSAGE";
  }
}
