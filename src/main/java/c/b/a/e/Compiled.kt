// Apollo Kotlin 3.8.2 (com.apollographql.apollo3:apollo-api-jvm): CompiledField, CompiledFragment and CompiledGraphQL builders
package c.b.a.e

import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.possibleTypes

/** CompiledField: reached through its Builder. */
class l private constructor() {
    /**
     * Wraps CompiledField.Builder with name and type fixed at construction; a sets arguments, c
     * sets selections, and b builds the field.
     */
    class a(name: String, type: CompiledType) {
        private val builder = CompiledField.Builder(name, type)

        fun a(arguments: List<CompiledArgument>): a = apply { builder.arguments(arguments) }

        fun c(selections: List<CompiledSelection>): a = apply { builder.selections(selections) }

        fun b(): CompiledField = builder.build()
    }
}

/** CompiledFragment: reached through its Builder. */
class m private constructor() {
    /**
     * Wraps CompiledFragment.Builder with the type condition and possible types fixed up front; b
     * sets the selections and a builds.
     */
    class a(typeCondition: String, possibleTypes: List<String>) {
        private val builder = CompiledFragment.Builder(typeCondition, possibleTypes)

        fun b(selections: List<CompiledSelection>): a = apply { builder.selections(selections) }

        fun a(): CompiledFragment = builder.build()
    }
}

/** CompiledGraphQL */
object n {
    /**
     * a wraps a type in a list and b marks it non-null, applied inside out: n.b(n.a(n.b(t)))
     * describes [T!]!, while n.a(n.b(t)) describes [T!].
     */
    fun a(type: CompiledType): CompiledType = type.list()

    fun b(type: CompiledType): CompiledType = type.notNull()
}

/** BooleanExpressions */
object i {
    /**
     * Evaluates the condition against the set of variable names and the object's typename, which
     * the signature allows to be null.
     */
    fun a(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?): Boolean =
        expression.evaluate(variables, typename)

    /**
     * Builds a condition that holds when the typename is one of the given names.
     */
    fun c(vararg typenames: String): BooleanExpression<BTerm> = possibleTypes(*typenames)
}

/** BooleanExpressions under the names matches/of. */
object TypeConditions {
    /**
     * Delegates to i.a, so both names give the same answer.
     */
    fun matches(expression: BooleanExpression<BTerm>, variables: Set<String>, typename: String?): Boolean =
        i.a(expression, variables, typename)

    /**
     * Same as i.c under a readable name.
     */
    fun of(vararg typenames: String): BooleanExpression<BTerm> = possibleTypes(*typenames)
}
