/*
 * Mutable holder for a detected query: plain text, a LaTeX form, a metadata string and a
 * MixedQuery whose entries each pair a text with a type. No constructor assigns anything, so every
 * field starts null until its setter runs, and readers must handle null at each level.
 */
package com.dalsadex.math.api.response;

import java.util.ArrayList;

public final class DetectedQueryGG {
    private String metadataBlob;
    private MixedQuery mixedQuery;
    private String text;
    private String textLatex;

    public final String getMetadataBlob() {
        return this.metadataBlob;
    }

    public final MixedQuery getMixedQuery() {
        return this.mixedQuery;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextLatex() {
        return this.textLatex;
    }

    public final void setMetadataBlob(String str) {
        this.metadataBlob = str;
    }

    public final void setMixedQuery(MixedQuery mixedQuery2) {
        this.mixedQuery = mixedQuery2;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setTextLatex(String str) {
        this.textLatex = str;
    }

    /**
     * Wraps the entry list; getEntries returns the stored ArrayList itself, so changes a caller
     * makes to it show up here.
     */
    public static final class MixedQuery {
        private ArrayList<entriesChil> entries;

        /**
         * One entry, holding a text and a type string, both null until set.
         */
        public static final class entriesChil {
            private String text;
            private String type;

            public final String getText() {
                return this.text;
            }

            public final String getType() {
                return this.type;
            }

            public final void setText(String str) {
                this.text = str;
            }

            public final void setType(String str) {
                this.type = str;
            }
        }

        public final ArrayList<entriesChil> getEntries() {
            return this.entries;
        }

        public final void setEntries(ArrayList<entriesChil> arrayList) {
            this.entries = arrayList;
        }
    }
}
