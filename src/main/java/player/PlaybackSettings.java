/*
 * Empty playback settings type that is passed to listeners when settings change.
 */
package player;

public class PlaybackSettings {}
