/*
 * Render command for /titi. It logs the command name at info level and renders /view.jsp, the same
 * page as the other render commands, without reading request parameters.
 */
package fr.calranor.thierry.liferay.url.web.portlet.command;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.bridges.mvc.MVCRenderCommand;

import fr.calranor.thierry.liferay.url.web.constants.RewritePortletKeys;

import javax.portlet.PortletException;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.osgi.service.component.annotations.Component;

/**
 * Binds this command to the portlet through the shared portlet name constant and the /titi command
 * name.
 */
@Component(
	immediate = true,
	property = {
		"javax.portlet.name=" + RewritePortletKeys.REWRITE,
		"mvc.command.name=/titi"
	},
	service = MVCRenderCommand.class
)
public class AppTitiDisplayMVCRenderCommand implements MVCRenderCommand {

	@Override
	public String render(RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException {

		if (LOG.isInfoEnabled()) {
			LOG.info("mvc.command.name=/titi");
    	}
    	
  		// Returns a fixed path, so whatever reaches /titi ends on /view.jsp.
  		return 
			"/view.jsp";
	}
	
    private static final Log LOG =
	    LogFactoryUtil.getLog(AppTitiDisplayMVCRenderCommand.class);
}
