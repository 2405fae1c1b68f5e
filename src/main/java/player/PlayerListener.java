/*
 * Listener interface for player updates about cues, device state and settings.
 */
package player;

import text.CueBatch;

public interface PlayerListener {
  void onCues(CueBatch cues);

  void onDeviceStateChanged(Object deviceState);

  void onSettingsChanged(PlaybackSettings settings);
}
