/*
 * Action command for /app/action. BaseMVCActionCommand runs doProcessAction during the action
 * phase, and this one only writes an info log line. It changes no data and sets no response
 * values.
 */
package fr.calranor.thierry.liferay.url.web.portlet.command;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.BaseMVCActionCommand;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCActionCommand;

import fr.calranor.thierry.liferay.url.web.constants.RewritePortletKeys;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.osgi.service.component.annotations.Component;

/**
 * The action command name and the portlet name together select this command for an action URL
 * targeting /app/action.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + RewritePortletKeys.REWRITE,
		"mvc.command.name=/app/action"
	},
	service = MVCActionCommand.class
)
public class AppMVCActionCommand extends BaseMVCActionCommand {

	// Nothing is read from the request and no render parameters or redirect are set, so the render
	// phase that follows sees the request unchanged.
	@Override
	protected void doProcessAction(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws Exception {
		
		if (LOG.isInfoEnabled()) {
			LOG.info("exec doProcessAction");
    	}
	}
	
    private static final Log LOG =
  	    LogFactoryUtil.getLog(AppMVCActionCommand.class);
}
