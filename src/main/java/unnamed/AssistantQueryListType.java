package unnamed;

import java.util.ArrayList;

/**
 * Runtime ArrayList<String> type for the stored recent assistant query lists.
 */
class AssistantQueryListType extends hla<ArrayList<String>> {
    public AssistantQueryListType() {}
}
