/*
 * Contexts an attachment can belong to, each with a distinct integer code.
 */
package app.absence.model

enum class ContextType(val code: Int) {
    HOMEWORK(0),
    SEANCE(1),
    PROGRAMME_SEANCE(2),
    HOMEWORK_ANSWER(3),
    HOMEWORK_SOLUTION(4),
}
