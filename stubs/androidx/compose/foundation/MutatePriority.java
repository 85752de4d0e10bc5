package androidx.compose.foundation;

/** Stand-in for Compose's MutatePriority, the priority a scroll block runs under. */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
