package unnamed

object SpanUtils {
    fun span(block: SpanBuilder.() -> Unit): CharSequence = unnamed.span(block)

    fun span(builder: SpanBuilder, text: String, style: SpanBuilder.Style.() -> Unit) = builder.span(text, style)
}
