/*
 * Builds a solver reply in which customData holds a JSON string whose previewText holds yet
 * another JSON string. It then parses the reply in three Gson passes with MicStep1Results,
 * MicStep2Results and MicStep3Results. The second test shows that an empty object leaves the
 * results list null, not empty.
 */
package com.dalsadex.math.api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.Test;

/** The solver's reply is JSON nested in JSON strings; the models unwrap it the way LatexSolveTask reads it. */
public class SolverReplyTest {
    /**
     * Built from the inside out. The solution goes into galbeTorResult's actions, step3 is
     * serialized into previewText and step2 into customData, and that action sits at
     * results[0].tags[0].actions[0].
     */
    private static String reply(String solution) {
        JsonObject solverAction = new JsonObject();
        solverAction.addProperty("solution", solution);
        JsonArray solverActions = new JsonArray();
        solverActions.add(solverAction);
        JsonObject galbeTor = new JsonObject();
        galbeTor.add("actions", solverActions);
        JsonObject step3 = new JsonObject();
        step3.add("galbeTorResult", galbeTor);
        JsonObject step2 = new JsonObject();
        step2.addProperty("previewText", step3.toString());
        JsonObject action = new JsonObject();
        action.addProperty("customData", step2.toString());
        JsonArray actions = new JsonArray();
        actions.add(action);
        JsonObject tag = new JsonObject();
        tag.add("actions", actions);
        JsonArray tags = new JsonArray();
        tags.add(tag);
        JsonObject result = new JsonObject();
        result.add("tags", tags);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject root = new JsonObject();
        root.add("results", results);
        return root.toString();
    }

    @Test
    public void nestedReplyGivesTheSolution() {
        Gson gson = new Gson();
        MicStep1Results step1 = gson.fromJson(reply("x=2"), MicStep1Results.class);
        Action action = step1.getResults().get(0).getTags().get(0).getActions().get(0);
        // Each string field is parsed again as its own document, since the outer pass sees it only
        // as text.
        MicStep2Results step2 = gson.fromJson(action.getCustomData(), MicStep2Results.class);
        MicStep3Results step3 = gson.fromJson(step2.getPreviewText(), MicStep3Results.class);
        assertEquals("x=2", step3.getGalbeTorResult().getActions().get(0).getSolution());
    }

    @Test
    public void replyWithoutResultsHasNone() {
        // Callers must therefore check getResults() for null before indexing.
        assertNull(new Gson().fromJson("{}", MicStep1Results.class).getResults());
    }
}
