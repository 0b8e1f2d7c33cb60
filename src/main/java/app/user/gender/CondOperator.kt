package app.user.gender

/** Operators of a list filter condition, with the text the server takes for each. */
enum class CondOperator(val value: String) {
    EQ("eq"),
    NE("ne"),
    GT("gt"),
    GE("ge"),
    LT("lt"),
    GTE("gte"),
    LTE("lte"),
    IN("in"),
    INS("ins"),
    NIN("nin"),
    NO_INS("no_ins"),
    IS_NULL("is_null"),
    NO_NULL("no_null"),
    RANGE("range"),
}
