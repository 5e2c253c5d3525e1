/*
 * Mutable holder for a list of solutions, each carrying one entire_result string. Neither level
 * declares a constructor, so every field is null until its setter runs, and getSolutions returns
 * the stored list itself.
 */
package com.dalsadex.math.api.response;

import java.util.ArrayList;

public final class ResultLatexQuery {
    private ArrayList<Solutions> solutions;

    public final ArrayList<Solutions> getSolutions() {
        return this.solutions;
    }

    public final void setSolutions(ArrayList<Solutions> solutions) {
        this.solutions = solutions;
    }

    public static final class Solutions {
        private String entire_result;

        public final String getEntire_result() {
            return this.entire_result;
        }

        public final void setEntire_result(String entireResult) {
            this.entire_result = entireResult;
        }
    }
}
