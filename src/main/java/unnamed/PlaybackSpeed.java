/*
 * Three playback speed levels, declared with multipliers 0.5, 1 and 1.5.
 */
package unnamed;

public enum PlaybackSpeed {
  LOW(0.5f),
  NORMAL(1f),
  HIGH(1.5f);

  PlaybackSpeed(float speed) {}
}
