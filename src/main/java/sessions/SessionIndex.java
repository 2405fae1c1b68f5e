package sessions;

public enum SessionIndex {}
