/*
 * Immutable value holding one question-and-answer entry: title, question, answer, links, an image,
 * related questions and source details. Unlike MicStep3Results it defines value equality. equals,
 * hashCode and toString all cover the same nine fields in the same order, so equal instances hash
 * alike and print alike. The componentN methods return the fields by position, and copy builds a
 * new instance from a full set of values. Any field may be null.
 */
package com.dalsadex.math.api.response;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QnaDatum {
    private final String title;
    private final String question;
    private final String answer;
    private final String url;
    private final Object qnaImage;
    private final List<Object> relatedQuestions;
    private final String source;
    private final String sourceURL;
    private final Object sourceLogo;

    /**
     * Mask 511 sets bits 0 through 8, one per field, so all nine arguments become null.
     */
    public QnaDatum() {
        this(null, null, null, null, null, null, null,
                null, null, 511, null);
    }

    public QnaDatum(String title, String question, String answer, String url, Object qnaImage, List<? extends Object> relatedQuestions, String source, String sourceURL, Object sourceLogo) {
        this.title = title;
        this.question = question;
        this.answer = answer;
        this.url = url;
        this.qnaImage = qnaImage;
        // The unchecked cast accepts a list of any element type; the list is stored by reference,
        // so changes the caller makes afterwards are visible through getRelatedQuestions and
        // affect equals and hashCode.
        this.relatedQuestions = (List<Object>) relatedQuestions;
        this.source = source;
        this.sourceURL = sourceURL;
        this.sourceLogo = sourceLogo;
    }

    /**
     * Bit n of mask replaces the nth argument with null, from bit 0 for title to bit 8 for
     * sourceLogo. For example, mask 5 (1 + 4) nulls title and answer and keeps the rest. marker is
     * not read.
     */
    public QnaDatum(String title, String question, String answer, String url, Object qnaImage, List relatedQuestions, String source, String sourceURL, Object sourceLogo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : question, (mask & 4) != 0 ? null : answer, (mask & 8) != 0 ? null : url, (mask & 16) != 0 ? null : qnaImage, (mask & 32) != 0 ? null : relatedQuestions, (mask & 64) != 0 ? null : source, (mask & 128) != 0 ? null : sourceURL, (mask & 256) == 0 ? sourceLogo : null);
    }

    /**
     * component1 through component9 return the fields in constructor order, title first and
     * sourceLogo last, which is also the order equals and hashCode use.
     */
    public final String component1() {
        return this.title;
    }

    public final String component2() {
        return this.question;
    }

    public final String component3() {
        return this.answer;
    }

    public final String component4() {
        return this.url;
    }

    public final Object component5() {
        return this.qnaImage;
    }

    public final List<Object> component6() {
        return this.relatedQuestions;
    }

    public final String component7() {
        return this.source;
    }

    public final String component8() {
        return this.sourceURL;
    }

    public final Object component9() {
        return this.sourceLogo;
    }

    /**
     * Builds a new instance from all nine arguments and takes nothing from this, so passing null
     * gives a null field rather than keeping the old value.
     */
    public final QnaDatum copy(String title, String question, String answer, String url, Object qnaImage, List<? extends Object> relatedQuestions, String source, String sourceURL, Object sourceLogo) {
        return new QnaDatum(title, question, answer, url, qnaImage, relatedQuestions, source, sourceURL, sourceLogo);
    }

    @Override
    public boolean equals(Object other) {
        // result stays true and is returned only after every field has compared equal.
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof QnaDatum)) {
            return false;
        }
        QnaDatum qnaDatum = (QnaDatum) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this
        // instance's value. Two entries that both lack a field can therefore still match, and the
        // first differing field short-circuits to false.
        return !Intrinsics.areEqual(this.title, qnaDatum.title) || !Intrinsics.areEqual(this.question, qnaDatum.question) || !Intrinsics.areEqual(this.answer, qnaDatum.answer) || !Intrinsics.areEqual(this.url, qnaDatum.url) || !Intrinsics.areEqual(this.qnaImage, qnaDatum.qnaImage) || !Intrinsics.areEqual(this.relatedQuestions, qnaDatum.relatedQuestions) || !Intrinsics.areEqual(this.source, qnaDatum.source) || !Intrinsics.areEqual(this.sourceURL, qnaDatum.sourceURL) || !Intrinsics.areEqual(this.sourceLogo, qnaDatum.sourceLogo) ? false : result;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final Object getQnaImage() {
        return this.qnaImage;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final List<Object> getRelatedQuestions() {
        return this.relatedQuestions;
    }

    public final String getSource() {
        return this.source;
    }

    public final Object getSourceLogo() {
        return this.sourceLogo;
    }

    public final String getSourceURL() {
        return this.sourceURL;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Folds the fields as h = h * 31 + fieldHash in declaration order, with 0 for a null field.
     * With only sourceLogo set to "a", the result is 97; with only sourceURL set to "a", it is 97
     * * 31 = 3007. The int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        String question = this.question;
        int questionHash = (titleHash + (question != null ? question.hashCode() : 0)) * 31;
        String answer = this.answer;
        int answerHash = (questionHash + (answer != null ? answer.hashCode() : 0)) * 31;
        String url = this.url;
        int urlHash = (answerHash + (url != null ? url.hashCode() : 0)) * 31;
        Object qnaImage = this.qnaImage;
        int qnaImageHash = (urlHash + (qnaImage != null ? qnaImage.hashCode() : 0)) * 31;
        List<Object> relatedQuestions = this.relatedQuestions;
        int relatedQuestionsHash = (qnaImageHash + (relatedQuestions != null ? relatedQuestions.hashCode() : 0)) * 31;
        String source = this.source;
        int sourceHash = (relatedQuestionsHash + (source != null ? source.hashCode() : 0)) * 31;
        String sourceURL = this.sourceURL;
        int sourceURLHash = (sourceHash + (sourceURL != null ? sourceURL.hashCode() : 0)) * 31;
        Object sourceLogo = this.sourceLogo;
        return sourceURLHash + (sourceLogo != null ? sourceLogo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the text null, because string concatenation converts them that way.
        return "QnaDatum(title=" + this.title + ", question=" + this.question + ", answer=" + this.answer + ", url=" + this.url + ", qnaImage=" + this.qnaImage + ", relatedQuestions=" + this.relatedQuestions + ", source=" + this.source + ", sourceURL=" + this.sourceURL + ", sourceLogo=" + this.sourceLogo + ")";
    }
}
