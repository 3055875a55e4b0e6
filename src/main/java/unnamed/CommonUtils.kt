/*
 * Gathers static helpers for unrelated tasks: flow operators that wrap an upstream flow or take
 * its first value, HTTP media-type parsing and header checks, JSON error messages built on
 * truncateInput, reduce and filter over script arrays, precondition checks, and AES-GCM encryption
 * backed by the Android keystore. The encryption methods chain together. encryptString encodes
 * UTF-8 text, and encryptBytes puts the cipher's IV in front of the ciphertext. decryptString and
 * decryptBytes reverse those steps. Both byte methods get their key from getOrCreateSecretKey,
 * which creates the key on first use. The abstract instance part checks a buffer's layout in
 * decode before it hands the buffer to a subclass's decodeBuffer.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.coroutineContext

/**
 * All shared helpers live in the companion. A subclass supplies only decodeBuffer and inherits the
 * buffer check that decode performs.
 */
public abstract class CommonUtils {

    companion object {

        /**
         * The key is created once in the companion, so every caller reads and writes through the
         * same key object.
         */
        @JvmField
        public val securityLevelKey: AttributeKey = AttributeKey("io.grpc.internal.GrpcAttributes.securityLevel")

        /**
         * This is also a single shared instance, separate from securityLevelKey because it is
         * built from a different name string.
         */
        @JvmField
        public val clientEagAttrsKey: AttributeKey = AttributeKey("io.grpc.internal.GrpcAttributes.clientEagAttrs")

        @JvmStatic
        public fun bufferDropOldest(upstreamFlow: Flow): Flow {
            return if (upstreamFlow is FusibleFlow) upstreamFlow.fuse(EmptyContext.INSTANCE, 0, BufferOverflow.DROP_OLDEST) else BufferedFlow(upstreamFlow, EmptyContext.INSTANCE, 0, BufferOverflow.DROP_OLDEST, 1)
        }

        @JvmStatic
        public fun asGuarded(upstreamFlow: Flow): Flow {
            if (upstreamFlow is StableFlow) {
                return upstreamFlow
            }
            if (upstreamFlow is GuardedFlow) {
                return upstreamFlow
            }
            return GuardedFlow(upstreamFlow)
        }

        @JvmStatic
        public suspend fun first(upstreamFlow: Flow): Any? {
            // A null element is a valid first value. The marker therefore separates an empty flow
            // from a flow whose first element is null, and only the empty flow reaches the
            // NoSuchElementException.
            val nullMarker: Symbol = NullSurrogate.NULL
            val result = ObjectRef()
            result.element = nullMarker
            // The collector aborts the flow once it has stored the first value
            val collector = FirstValueCollector(0, result)
            try {
                upstreamFlow.collect(collector)
            } catch (e: FlowAbortException) {
                // Only the abort raised by this call's own collector is swallowed. An abort that
                // carries any other token, such as one from a nested first call, is rethrown to
                // its owner.
                if (e.token !== collector) {
                    throw e
                }
            }
            val firstValue: Any? = result.element
            if (firstValue === nullMarker) {
                throw NoSuchElementException("Expected at least one element")
            }
            return firstValue
        }

        @JvmStatic
        public suspend fun firstOrNull(upstreamFlow: Flow): Any? {
            val result = ObjectRef()
            val collector = FirstValueCollector(1, result)
            try {
                upstreamFlow.collect(collector)
            } catch (e: FlowAbortException) {
                if (e.token !== collector) {
                    throw e
                }
            }
            return result.element
        }

        @JvmStatic
        public fun parseMediaType(mediaTypeText: String): MediaType {
            val match: RegexMatch = MediaType.TYPE_SUBTYPE.find(0, mediaTypeText) ?: throw IllegalArgumentException("No subtype found for: \"" + mediaTypeText + '\"')
            // groupValues is created lazily on the match and cached, so it is built before the
            // first read, and the second read reuses it.
            if (match.groupValues == null) {
                match.groupValues = GroupValues(match)
            }
            val groupValues = match.groupValues
            val i = 3 xor 1
            val lowercaseType: String = groupValues.get(1).lowercase(Locale.ROOT)
            if (match.groupValues == null) {
                match.groupValues = GroupValues(match)
            }
            val groupValues2 = match.groupValues
            val lowercaseSubtype: String = groupValues2.get(2).lowercase(Locale.ROOT)
            val namesAndValues: ArrayList<String> = ArrayList<String>()
            // lastIndex is end - 1, the last index inside the match. For a match with start 0 and
            // end 10, lastIndex is 9, and parsing resumes at index 10.
            var lastIndex: Int = Ranges.until((match.matcher as Matcher).start(), (match.matcher as Matcher).end()).last
            var nextTokenAt: Int = lastIndex + 1
            while (true) {
                if (nextTokenAt < mediaTypeText.length) {
                    val parameterMatch: RegexMatch? = MediaType.PARAMETER.find(nextTokenAt, mediaTypeText)
                    if (parameterMatch == null) {
                        // A null result from PARAMETER at nextTokenAt rejects the whole input, and
                        // the message quotes the text from that index onward.
                        throw IllegalArgumentException("Parameter is not formatted correctly: \"" + (mediaTypeText.substring(nextTokenAt) + "\" for: \"") + mediaTypeText + '\"')
                    } else {
                        val groups = parameterMatch.groups
                        val paramName: String? = groups.get(1)?.value
                        // A parameter match without group 1 adds nothing to the list but still
                        // moves the position past itself.
                        if (paramName == null) {
                            lastIndex = Ranges.until((parameterMatch.matcher as Matcher).start(), (parameterMatch.matcher as Matcher).end()).last
                        } else {
                            val paramToken: String? = groups.get(2)?.value
                            val paramValue: String
                            if (paramToken == null) {
                                // When group 2 is absent, group 3 is expected to be present, and
                                // its value is used unchanged.
                                paramValue = groups.get(3)!!.value
                            } else if (0 < paramToken.length && Chars.charEquals(paramToken[0], '\'', false) && 0 < paramToken.length && Chars.charEquals(paramToken[paramToken.length - 1], '\'', false) && paramToken.length > 2) {
                                paramValue = paramToken.substring(1, paramToken.length - 1)
                            } else {
                                paramValue = paramToken
                            }
                            namesAndValues.add(paramName)
                            namesAndValues.add(paramValue)
                            lastIndex = Ranges.until((parameterMatch.matcher as Matcher).start(), (parameterMatch.matcher as Matcher).end()).last
                        }
                    }
                    nextTokenAt = lastIndex + 1
                } else {
                    // The original text is kept next to the lowercased type and subtype. The list
                    // is copied into an array of names and values in pairs.
                    return MediaType(mediaTypeText, lowercaseType, lowercaseSubtype, namesAndValues.toArray(arrayOfNulls<String>(0)))
                }
            }
        }

        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableEntryException::class,
            CertificateException::class
        )
        /**
         * Looks up a fixed alias in the Android keystore and returns the stored secret key. Only
         * when no SecretKeyEntry is stored under that alias does it generate a 256-bit AES key,
         * and the keystore keeps that key under the same alias.
         */
        public fun getOrCreateSecretKey(): SecretKey {
            val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            // The keystore has to be loaded before entries can be read. The Android keystore takes
            // null here because it needs no stream or password.
            keyStore.load(null)

            val storeEntry: KeyStore.Entry? = keyStore.getEntry(
                "example_droidhelpers_aes_key",
                null
            )

            // An entry of any other type under the alias is not returned, and a new key is
            // generated in its place.
            if (storeEntry is KeyStore.SecretKeyEntry) return storeEntry.getSecretKey()

            val keyGenerator: KeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    "example_droidhelpers_aes_key",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding")
                    .setKeySize(256)
                    .build()
            )

            return keyGenerator.generateKey()
        }

        @JvmStatic
        public fun throwTrailingCommaError(lexer: JsonLexer, entity: String) {
            lexer.fail(lexer.currentPosition - 1, "Trailing comma before the end of JSON " + entity, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.")
            throw NullPointerException()
        }

        @JvmStatic
        public fun isEndToEndHeader(fieldName: String): Boolean {
            return !"Connection".equals(fieldName, ignoreCase = true) && !"Keep-Alive".equals(fieldName, ignoreCase = true) && !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) && !"Proxy-Authorization".equals(fieldName, ignoreCase = true) && !"TE".equals(fieldName, ignoreCase = true) && !"Trailers".equals(fieldName, ignoreCase = true) && !"Transfer-Encoding".equals(fieldName, ignoreCase = true) && !"Upgrade".equals(fieldName, ignoreCase = true)
        }

        @JvmStatic
        public fun truncateInput(sequence: CharSequence, offset: Int): CharSequence {
            val maxInputLength = 200
            if (sequence.length < maxInputLength) return sequence
            if (offset != -1) {
                // With a position, 30 characters are shown on each side. For length 500 and offset =
                // 100 the result is "....." plus characters 70 to 129, then ".....".
                val start = offset - 30
                val end = offset + 30
                // The prefix is dropped when the window starts at or before 0, and the suffix is
                // dropped when it reaches the end. With offset 10 and length 500, start is -20, so
                // the result is characters 0 to 39 followed by ".....".
                val startFrom = if (start <= 0) "" else "....."
                val endTo = if (end >= sequence.length) "" else "....."
                return (startFrom + sequence.subSequence(if (start < 0) 0 else start, if (end > sequence.length) sequence.length else end) + endTo)
            }
            // Without an offset, only the last 60 characters are kept. For length 300 that is
            // "....." followed by characters 240 to 299.
            val toIndex = sequence.length - 60
            if (toIndex > 0) {
                return "....." + sequence.subSequence(toIndex, sequence.length)
            }
            return sequence
        }

        @JvmStatic
        public fun withRebuiltBody(response: Response): Response {
            val builder: ResponseBuilder = response.newBuilder()
            val body: ResponseBody = response.body
            val unreadableBody = UnreadableBody(body.contentType(), body.contentLength())
            builder.body = unreadableBody
            return builder.build()
        }

        @JvmStatic
        public fun throwNonFiniteNumber(lexer: JsonLexer, number: Number) {
            JsonLexer.reportError(lexer, "Unexpected special floating-point value $number. By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, 2)
            throw NullPointerException()
        }

        @JvmStatic
        public fun reduceArray(scriptArray: ArrayValue, scriptContext: ScriptContext, list: ArrayList<*>, leftToRight: Boolean): ScriptValue? {
            ArgChecks.requireAtLeast("reduce", 1, list)
            ArgChecks.requireAtMost("reduce", 2, list)
            val callbackArg: ScriptValue = list.get(0) as ScriptValue
            val callback: ScriptValue? = scriptContext.evaluator.evaluate(scriptContext, callbackArg)
            if (callback !is ScriptFunction) {
                Exceptions.illegalArgument("Callback should be a method")
                return null
            }
            val initialValue: ScriptValue?
            if (list.size == 2) {
                val initialArg: ScriptValue = list.get(1) as ScriptValue
                initialValue = scriptContext.evaluator.evaluate(scriptContext, initialArg)
                if (initialValue is InvalidValue) {
                    Exceptions.illegalArgument("Failed to parse initial value")
                    return null
                }
            } else if (scriptArray.length() == 0) {
                Exceptions.illegalState("Empty array with no initial value error")
                return null
            } else {
                initialValue = null
            }
            val arrayLength: Int = scriptArray.length()
            // leftToRight selects left-to-right order. Otherwise the walk starts from the last index. The
            // condition (last - i) * step >= 0 works in both directions. For arrayLength = 3 and leftToRight false, i
            // goes 2, 1, 0 and stops at -1, because (0 - (-1)) * -1 < 0.
            var i: Int = if (leftToRight) 0 else arrayLength - 1
            var step: Int = -1
            val last: Int = if (leftToRight) arrayLength - 1 else 0
            if (leftToRight) {
                step = 1
            }
            var runningValue: ScriptValue?
            if (initialValue == null) {
                // The seed uses up the starting index. For [1, 2, 3] left to right, the callback
                // first runs at index 1 with accumulator 1, then at index 2 with the result of
                // that call.
                runningValue = scriptArray.get(i)
                i += step
            } else {
                runningValue = initialValue
            }
            while ((last - i) * step >= 0) {
                // Indices that scriptArray does not have are skipped. The callback gets the accumulator,
                // the element, the index and the array.
                if (scriptArray.has(i)) {
                    runningValue = callback.call(scriptContext, Arrays.asList<ScriptValue?>(runningValue, scriptArray.get(i), NumberValue(i.toDouble()), scriptArray))
                    // A callback result of InvalidValue ends the walk at once. The partial
                    // accumulator is discarded, and null is returned.
                    if (runningValue is InvalidValue) {
                        Exceptions.illegalState("Reduce operation failed")
                        return null
                    }
                }
                i += step
            }
            return runningValue
        }

        @JvmStatic
        public fun filterUntil(
            scriptArray: ArrayValue,
            scriptContext: ScriptContext,
            filterCallback: ScriptCallable,
            stopResult: Boolean?,
            keepResult: Boolean?
        ): ArrayValue {
            // Visits keys in the order keys() yields them. Each callback gets the element, the
            // index and the array.
            val filterResult = ArrayValue()
            val keyIterator = scriptArray.keys()
            while (keyIterator.hasNext()) {
                // Each key is cast to Int and checked with has before the callback runs.
                val next = keyIterator.next() as Int
                if (scriptArray.has(next)) {
                    val call = filterCallback.call(scriptContext, Arrays.asList<ScriptValue?>(scriptArray.get(next), NumberValue(next.toDouble()), scriptArray))
                    // Iteration stops at the first result equal to stopResult, and that result is not
                    // stored. With keepResult null every result is kept, otherwise only results equal to
                    // keepResult. Results keep their original keys, so filterResult can have gaps.
                    if ((call.toBooleanValue() == stopResult)) break
                    // With stopResult true and keepResult false, callbacks that return false,
                    // false, true on keys 0, 1 and 2 keep keys 0 and 1 and stop at key 2.
                    if (keepResult == null || call.toBooleanValue() == keepResult) filterResult.set(next, call)
                }
            }
            return filterResult
        }

        @JvmStatic
        public fun nonFiniteError(number: Number, output: String): JsonEncodingError {
            return JsonEncodingError("Unexpected special floating-point value $number. By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: ${truncateInput(output, -1)}")
        }

        @JvmStatic
        public fun unexpectedTokenError(offset: Int, reason: String, sequence: CharSequence): JsonDecodingError {
            val message = "$reason\nJSON input: ${truncateInput(sequence, offset)}"
            return JsonDecodingError(if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message)
        }

        @JvmStatic
        public fun hexDigitValue(hexChar: Char): Int = when (hexChar) {
            in '0'..'9' -> hexChar - '0'
            in 'a'..'f' -> hexChar - 'a' + 10
            in 'A'..'F' -> hexChar - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $hexChar")
        }

        @JvmStatic
        public fun indexCheckMessage(description: String, index: Int, size: Int): String? {
            if (index < 0) {
                return Formats.lenientFormat("%s (%s) must not be negative", description, index)
            }
            if (size >= 0) {
                return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size)
            }
            // A non-negative index with a negative size is reported as a bad size through
            // Exceptions, and null is returned afterward.
            Exceptions.illegalArgument(StringConcat.withPrefix(size, "negative size: "))
            return null
        }

        // Returns the upstream failure, or null when the flow completed normally
        @JvmStatic
        public suspend fun collectSafely(flow: Flow, collector: FlowCollector): Serializable? {
            // ErrorTrackingCollector fills this ref. When the ref holds an exception equal to the
            // one caught, that exception is rethrown rather than returned.
            val downstreamFailureRef = ObjectRef()
            val e: Throwable = try {
                flow.collect(ErrorTrackingCollector(collector, downstreamFailureRef))
                return null
            } catch (e1: Throwable) {
                e1
            }
            val downstreamFailure: Throwable? = downstreamFailureRef.element as Throwable?
            if (downstreamFailure == null || downstreamFailure != e) {
                val context = coroutineContext
                val job: Job? = context.get(JobKey.KEY) as Job?
                if (job == null || !(job as JobImpl).isCancelled() || job.getCancellationException() != e) {
                    if (downstreamFailure == null) {
                        return e
                    }
                    // When both exceptions exist, an upstream CancellationException is attached as
                    // suppressed to the recorded failure, and the recorded failure is thrown. Any
                    // other caught exception is thrown with the recorded failure suppressed inside
                    // it.
                    if (e is CancellationException) {
                        downstreamFailure.addSuppressed(e)
                        throw downstreamFailure
                    }
                    e.addSuppressed(downstreamFailure)
                    throw e
                }
            }
            throw e
        }

        @JvmStatic
        public fun checkArgumentIntInt(p1: Int, p2: Int, errorMessageTemplate: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalArgument(Formats.lenientFormat(errorMessageTemplate, p1, p2))
            }
        }

        @JvmStatic
        public fun checkArgumentInt(p1: Int, errorMessageTemplate: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalArgument(Formats.lenientFormat(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        public fun checkArgumentLong(p1: Long, errorMessageTemplate: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalArgument(Formats.lenientFormat(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        public fun checkArgumentObject(p1: Any?, errorMessageTemplate: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalArgument(Formats.lenientFormat(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        public fun checkArgumentMessage(errorMessage: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalArgument(errorMessage)
            }
        }

        @JvmStatic
        public fun checkArgumentFlag(expression: Boolean): Unit {
            // No message is passed here. Failures.illegalArgument handles the failure on its own
            // terms.
            if (!expression) {
                Failures.illegalArgument()
            }
        }

        @JvmStatic
        public fun checkArgumentFormatted(
            expression: Boolean,
            errorMessageTemplate: String,
            p1: String,
            p2: Any?
        ): Unit {
            if (!expression) {
                Exceptions.illegalArgument(Formats.lenientFormat(errorMessageTemplate, p1, p2))
            }
        }

        @JvmStatic
        public fun checkElementIndex(index: Int, size: Int): Unit {
            // Valid means 0 <= index < size, so size 3 allows 0, 1 and 2.
            if (index < 0 || index >= size) {
                if (index >= 0) {
                    // A negative index is reported first. A negative size is reported as a bad
                    // argument only when the index is non-negative.
                    if (size < 0) {
                        Exceptions.illegalArgument(StringConcat.withPrefix(size, "negative size: "))
                    } else {
                        throw IndexOutOfBoundsException(Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size))
                    }
                } else {
                    throw IndexOutOfBoundsException(Formats.lenientFormat("%s (%s) must not be negative", "index", index))
                }
            }
        }

        @JvmStatic
        public fun requireNonNull(x: Validated?): Unit {
            // x!! throws NullPointerException when x is null and does nothing otherwise.
            x!!
        }

        @JvmStatic
        public fun checkNotNullWithArg(reference: Any?, p1: Any?, errorMessageTemplate: String): Unit {
            if (reference == null) {
                NullErrors.nullPointer(Formats.lenientFormat(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        public fun checkNotNullWithMessage(reference: Any?, errorMessage: String): Unit {
            if (reference == null) {
                NullErrors.nullPointer(errorMessage)
            }
        }

        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int): Unit {
            if (index < 0 || index > size) {
                IndexErrors.outOfBounds(CommonUtils.indexCheckMessage("index", index, size))
            }
        }

        @JvmStatic
        public fun checkPositionIndexes(start: Int, end: Int, size: Int): Unit {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(if (start < 0 || start > size) CommonUtils.indexCheckMessage("start index", start, size) else if (end < 0 || end > size) CommonUtils.indexCheckMessage("end index", end, size) else Formats.lenientFormat("end index (%s) must not be less than start index (%s)", end, start))
            }
        }

        @JvmStatic
        public fun checkStateInt(p1: Int, errorMessageTemplate: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalState(Formats.lenientFormat(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        public fun checkStateObject(p1: Any?, errorMessageTemplate: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalState(Formats.lenientFormat(errorMessageTemplate, p1))
            }
        }

        @JvmStatic
        public fun checkStateMessage(errorMessage: String, expression: Boolean): Unit {
            if (!expression) {
                Exceptions.illegalState(errorMessage)
            }
        }

        @JvmStatic
        public fun checkStateFlag(expression: Boolean): Unit {
            if (!expression) {
                Failures.illegalState()
            }
        }

        @JvmStatic
        public fun decryptString(encodedText: String?): String? {
            try {
                // The flag matches encryptString. A null input gives null
                // without logging. Bad Base64 throws and is caught below, and a null from
                // decryptBytes also ends as null.
                return encodedText?.let { decryptBytes(Base64.decode(it, Base64.NO_WRAP)) }?.let {
                    String(it, StandardCharsets.UTF_8)
                }
            } catch (e: Exception) {
                // Both a stack trace and a DebugLogger entry are written, and the caller sees only
                // null.
                e.printStackTrace()
                DebugLogger.error(ExceptionMessageFormatter.formatException(e, StringBuilder("__StringCrypto cipherDecrypt(): unable to decrypt string, ")))
                return null
            }
        }

        // The first 12 bytes hold the GCM IV, the rest is the ciphertext
        @JvmStatic
        public fun decryptBytes(sealedBytes: ByteArray?): ByteArray? {
            try {
                // Null input, or input of 12 bytes or fewer, returns null without touching the
                // cipher. Input too short to hold the 16-byte tag fails in doFinal and is caught
                // below.
                if (sealedBytes != null && sealedBytes.size > 12) {
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")

                    // The 128-bit tag length and the IV in the first 12 bytes must match how
                    // encryptBytes sealed the data.
                    val gcmSpec = GCMParameterSpec(
                        128,
                        sealedBytes,
                        0,
                        12
                    )

                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        getOrCreateSecretKey(),
                        gcmSpec
                    )

                    // doFinal verifies the GCM tag. Altered bytes or a different key throw
                    // AEADBadTagException, which is caught and logged below.
                    return cipher.doFinal(sealedBytes, 12, sealedBytes.size - 12)
                }
            } catch (e: Exception) {
                DebugLogger.error(ExceptionMessageFormatter.formatException(e, StringBuilder("__StringCrypto cipherDecrypt(): unable to decrypt bytes: ")))
                e.printStackTrace()
            }

            return null
        }

        @JvmStatic
        public fun encryptString(plainText: String): String? {
            return try {
                // The bytes are encoded as one Base64 line with no line breaks. A null from
                // encryptBytes passes through as null.
                encryptBytes(plainText.toByteArray(StandardCharsets.UTF_8))?.let {
                    Base64.encodeToString(
                        it,
                        Base64.NO_WRAP
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLogger.error(ExceptionMessageFormatter.formatException(e, StringBuilder("__StringCrypto cipherEncrypt(): unable to encrypt string, ")))
                return null
            }
        }

        // Output is the generated IV followed by the ciphertext
        @JvmStatic
        public fun encryptBytes(plainBytes: ByteArray): ByteArray? {
            try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")

                // No IV is given, so the keystore cipher generates a fresh random one on each
                // call. By default the keystore key does not accept an IV supplied by the caller.
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    getOrCreateSecretKey()
                )

                val iv = cipher.iv
                val cipherText = cipher.doFinal(plainBytes)

                // For a 5-byte input, the result is 12 IV bytes, then 5 ciphertext bytes, then a
                // 16-byte tag, for 33 bytes in all.
                return ByteBuffer.allocate(iv.size + cipherText.size).put(iv).put(cipherText).array()
            } catch (e: Exception) {
                DebugLogger.error(ExceptionMessageFormatter.formatException(e, StringBuilder("__StringCrypto cipherEncrypt(): unable to encrypt bytes: ")))
                e.printStackTrace()
                val i = 3 shr 0
                return null
            }
        }
    }

    public abstract fun decodeBuffer(inputSource: BufferSource, buffer: ByteBuffer): ParseResult

    public open fun decode(inputSource: BufferSource): ParseResult {
        val buffer: ByteBuffer = inputSource.buffer
        // The buffer must be at position 0 and backed by an array at offset 0. Any other buffer
        // fails checkArgumentFlag before decodeBuffer runs.
        CommonUtils.checkArgumentFlag(((buffer.position() == 0) && buffer.hasArray()) && (buffer.arrayOffset() == 0))
        return this.decodeBuffer(inputSource, buffer)
    }
}
