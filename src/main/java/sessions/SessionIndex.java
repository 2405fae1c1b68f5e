package sessions;

public enum SessionIndex {
  DEFAULT
}
