/*
 * Checks the start-up dependencies of agents, each keyed by the name from its AuthFailureError()
 * and listing dependency names in JSONException(). The constructor indexes agents by name, keeps a
 * separate on-error list and builds a reverse map from each agent's name to the agents depending
 * on it. NoConnectionError() then rejects self-dependencies and cycles by a depth-first walk from
 * each agent; JSONException() yields the agents with no dependencies, and ParseError(name) the
 * agents that depend on the named one.
 */
package com.netflix.mediaclient.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AuthFailureError {
    private final List<Agent> agentsOnError = new ArrayList();
    private final Map<String, List<Agent>> dependentsByName = new HashMap();
    /**
     * Holds the agents on the dependency path currently being walked; empty between walks.
     */
    private List<Agent> initOrder = new ArrayList();
    private final Map<String, Agent> agentsByName = new HashMap();

    final void NoConnectionError() {
        for (Agent agent : this.agentsByName.values()) {
            String name = agent.AuthFailureError();
            if (agent.JSONException().isEmpty()) {
                com.netflix.mediaclient.Log.AuthFailureError("nf_AgentInitializer", "No dependency violations for agent %s", name);
            } else {
                Iterator<String> it = agent.JSONException().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    if (name.equalsIgnoreCase(next)) {
                        throw new IllegalArgumentException("Agent can not be dependent on itself!");
                    }
                    // The constructor already threw for unknown names, so this lookup finds an
                    // agent.
                    Agent dependency = this.agentsByName.get(next);
                    if (next != null) {
                        visitDependencies(name, dependency);
                        this.initOrder.clear();
                    } else {
                        throw new IllegalArgumentException("Check dependency list for service agent " + agent.AuthFailureError() + ". It declares dependency on " + next + " and that service agent is not in service provider map!");
                    }
                }
            }
        }
    }

    /**
     * True only when every agent's ServerError() is true; with no agents it is true.
     */
    final boolean ParseError() {
        for (Agent agent : this.agentsByName.values()) {
            if (!agent.ServerError()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Agents on the on-error list may declare no dependencies at all; the first one that does
     * makes this throw.
     */
    final void AuthFailureError() {
        for (Agent agent : this.agentsOnError) {
            if (!agent.JSONException().isEmpty()) {
                throw new IllegalArgumentException("ServiceProviderImpl:init:: agentsToInitOnError cannot have any dependencies!");
            }
        }
    }

    // Walks the dependency chain of the root agent and fails on any cycle
    private void visitDependencies(String rootName, Agent agent) {
        // Agents on the current path from the root stay in initOrder while their dependencies are
        // walked. Meeting one again on that path throws.
        this.initOrder.add(agent);
        for (String dependencyName : agent.JSONException()) {
            // The root itself is never added to the path, so a return to it is caught by name
            // here; e.g. A→B→C→A throws at C, naming A and C.
            if (rootName.equalsIgnoreCase(dependencyName)) {
                throw new IllegalArgumentException("Agents " + rootName + " and " + agent.AuthFailureError() + " has direct circular dependency! Fix it!");
            }
            Agent dependency = this.agentsByName.get(dependencyName);
            if (dependencyName != null) {
                // A cycle not through the root is caught here: for root A with B→C→B, the path is
                // [B, C] when C names B, so it throws for B and C.
                if (this.initOrder.contains(dependency)) {
                    throw new IllegalArgumentException("You have circular dependency between " + dependency.AuthFailureError() + " and " + agent.AuthFailureError());
                }
                visitDependencies(rootName, dependency);
            } else {
                throw new IllegalArgumentException("Check dependency list for service agent " + agent.AuthFailureError() + ". It declares dependency on " + dependencyName + " and that service agent is not in service provider map!");
            }
        }
        // Removing on the way back lets two branches share a dependency without being taken for a
        // cycle, e.g. A→B and A→C with both B and C depending on D.
        this.initOrder.remove(agent);
    }

    final List<Agent> NetworkError() {
        // Returns the stored list itself, so changes by the caller show up here.
        return this.agentsOnError;
    }

    public final List<Agent> JSONException() {
        // Agents come in HashMap order; when none is free of dependencies, including when there
        // are no agents, this throws.
        ArrayList initialAgents = new ArrayList();
        for (Agent agent : this.agentsByName.values()) {
            if (!this.agentsOnError.contains(agent) && agent.JSONException().isEmpty()) {
                initialAgents.add(agent);
            }
        }
        if (!initialAgents.isEmpty()) {
            return initialAgents;
        }
        throw new IllegalArgumentException("All service agents had dependencies! Check your configuration!");
    }

    final List<Agent> ParseError(String name) {
        List<Agent> list;
        // A null or unknown name gives an immutable empty list; otherwise the stored list itself
        // is returned.
        return name == null ? Collections.emptyList() : (!this.dependentsByName.containsKey(name) || (list = this.dependentsByName.get(name)) == null) ? Collections.emptyList() : list;
    }

    AuthFailureError(List<Agent> agents, List<Agent> agentsToInitOnError) {
        com.netflix.mediaclient.Log.AuthFailureError("nf_AgentInitializer", "Created %d...", Integer.valueOf(hashCode()));
        if (agents == null) {
            throw new IllegalArgumentException("validateDependencies: agents list can not be null!");
        }
        com.netflix.mediaclient.Log.AuthFailureError("nf_AgentInitializer", "Agents to initialize: %d", Integer.valueOf(agents.size()));
        for (Agent agent : agents) {
            // A later agent with the same name replaces the earlier one in the map.
            this.agentsByName.put(agent.AuthFailureError(), agent);
        }
        this.agentsOnError.addAll(agentsToInitOnError);
        if (agentsToInitOnError.isEmpty()) {
            com.netflix.mediaclient.Log.NetworkError("nf_AgentInitializer", "No agents to initialize on error...");
        }
        // Must run after the map is filled, since each dependency name is looked up in it.
        buildDependencies(agents);
    }

    // Records, for every agent, the agents that depend on it
    private void buildDependencies(List<Agent> agents) {
        for (Agent agent : agents) {
            for (String dependencyName : agent.JSONException()) {
                Agent dependency = this.agentsByName.get(dependencyName);
                if (dependency != null) {
                    // E.g. A and C both naming B give dependentsByName {B: [A, C]}.
                    this.dependentsByName.computeIfAbsent(dependency.AuthFailureError(), key -> new ArrayList<>()).add(agent);
                    com.netflix.mediaclient.Log.AuthFailureError("nf_AgentInitializer", "Service %s added as alert dependency to service %s", agent.AuthFailureError(), dependency.AuthFailureError());
                } else {
                    throw new IllegalArgumentException("Service agent " + dependencyName + " is not found!");
                }
            }
        }
    }
}
