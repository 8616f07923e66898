/*
 * Hands the injected set of menu reducers to ActionProcessor, which is typed on MenuState,
 * UiAction and MenuAction.
 */
package app.moremenu3

import app.action2.MenuAction
import app.action2.MenuState
import app.action2.UiAction
import app.mvi.ActionProcessor
import app.mvi.Reducer

class MoreMenuStore(reducers: Set<Reducer<UiAction, MenuState, UiAction, MenuAction>>) :
    ActionProcessor<MenuState, UiAction, MenuAction>(reducers)
